// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
  INPUT, OUTPUT, CATALYST
}
