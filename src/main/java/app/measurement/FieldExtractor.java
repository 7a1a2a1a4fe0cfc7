/*
 * Casts its input to Entry and returns its value field.
 */
package app.measurement;

import java.util.function.Function;

public final class FieldExtractor implements Function {
  @Override
  public final Object apply(final Object o) {
    return ((Entry) o).value;
  }
}
