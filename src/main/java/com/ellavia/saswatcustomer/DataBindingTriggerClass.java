/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ellavia.saswatcustomer;

public class DataBindingTriggerClass {

}
