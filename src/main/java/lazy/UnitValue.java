/*
 * Stateless singleton value whose text form is always one fixed string.
 */
package lazy;

public final class UnitValue {
  public static final UnitValue INSTANCE = new UnitValue();

  private UnitValue() {
  }

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
