package com.qualetia.aiimsphysics;

/**
 * A temporary class to trigger data binding.
 */
public class DataBindingTriggerClass {
}
