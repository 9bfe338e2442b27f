/*
 * Empty view model that MyFragment takes as its view model type.
 */
package com.bravotra.aihelper.ui.fragment

import com.bravotra.baselib.viewmodel.BaseViewModel

class MyViewModel:BaseViewModel()
