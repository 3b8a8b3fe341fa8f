package com.qualetia.aiimsphysics;

/**
 * A generated class to help track the names of fields in data binding expressions.
 * It also helps reduce compile time and application size by allowing the generated layouts
 * to reference fields by integer ID rather than by String name. This class is an internal
 * implementation detail of data binding.
 */
public class BR {
  /**
   * Id 0 is reserved to signal that every bindable field changed at once.
   */
  public static final int _all = 0;
}
