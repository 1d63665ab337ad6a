// Stand-in: com.fasterxml.jackson.annotation.I_2 is a minified merged helper class of the compiled
// code (not Jackson's). Its member E is lifecycle's viewModelScope.
package com.fasterxml.jackson.annotation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object I_2 {
    @JvmStatic
    fun E(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
