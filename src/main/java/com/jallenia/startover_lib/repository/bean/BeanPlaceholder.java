/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.jallenia.startover_lib.repository.bean;

public class BeanPlaceholder {
}
