package co.belvirex.app.account.modules.myAccount

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import co.belvirex.app.account.modules.myAccount.recentlyViewed.RecentlyViewedUIState

// Account content shown in the empty state
internal val myAccountEmptyContent: @Composable () -> Unit = {
    val context = LocalContext.current
    val navController = rememberNavController()
    MyAccountContent(
        context,
        navController,
        MyAccountUIState.Empty,
        RecentlyViewedUIState.Empty,
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        productImageStyle = Pair(Modifier.aspectRatio(0.6666667f), ContentScale.Fit),
    )
}
