/*
 * Declares an empty public class with no members of its own.
 */
package ru.selvetra.corpjournal.ui.dms.model;

public class DmsRequest_$$ExternalSynthetic0 {}
