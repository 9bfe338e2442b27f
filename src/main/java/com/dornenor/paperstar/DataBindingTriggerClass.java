package com.dornenor.paperstar;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is a trigger for Data binding codegen.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
