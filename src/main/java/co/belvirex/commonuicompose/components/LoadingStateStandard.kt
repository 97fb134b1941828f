/*
 * Fills all the space it is given and centres an indeterminate Material 3 circular progress
 * indicator in it.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A progress indicator centred over the whole area. */
@Composable
fun LoadingStateStandard() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
