/*
 * Builds a D_2 from a context, a component object and an ordered set of fragments.
 */
package app.fragments;

import android.content.Context;

import androidx.fragment.app.D_2;

import java.util.LinkedHashSet;

import exceptions.ComponentException;
import exceptions.FactoryException;

public final class ComponentFactory {
  public static D_2 instantiate(
      final Context context,
      final Object component,
      final LinkedHashSet fragments)
      throws FactoryException {
    try {
      return new D_2(context, component, fragments);
    } catch (final ComponentException e) {
      // Any ComponentException from the D_2 constructor is wrapped, so callers only handle
      // FactoryException.
      throw new FactoryException(e);
    }
  }
}
