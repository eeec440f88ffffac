/*
 * Declares an empty public class with no fields, methods or constructors beyond the default.
 */
package ru.selvetra.corpjournal;

public class DataBindingTriggerClass {
}
