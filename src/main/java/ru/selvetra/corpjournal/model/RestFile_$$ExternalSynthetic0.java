/*
 * Declares an empty public class with no fields or methods.
 */
package ru.selvetra.corpjournal.model;

public class RestFile_$$ExternalSynthetic0 {
}
