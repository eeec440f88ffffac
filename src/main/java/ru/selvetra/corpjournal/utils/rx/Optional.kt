/*
 * Wrapper holding a possibly null value, so null can travel through RxJava 2 streams.
 */
package ru.selvetra.corpjournal.utils.rx

class Optional<M> (val data: M?)
