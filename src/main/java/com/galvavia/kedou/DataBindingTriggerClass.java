/*
 * Declares an empty public class with no fields or methods.
 */
package com.galvavia.kedou;

public class DataBindingTriggerClass {
}
