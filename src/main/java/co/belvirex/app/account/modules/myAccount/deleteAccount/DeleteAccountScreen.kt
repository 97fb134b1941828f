/*
 * Builds the Compose screen where the user confirms deleting their account. DeleteAccountScreen
 * collects the view model's UI state and passes the app icon, the enabled flag and the delete
 * callback to the stateless DeleteAccountContent. After the content, it adds a loading indicator,
 * an error snackbar or a success snackbar, depending on the current state. The delete button only
 * calls the view model, and its outcome arrives back through uiState, which recomposes the screen.
 * Cancel and the top bar's back icon both call navigateUp.
 */
package co.belvirex.app.account.modules.myAccount.deleteAccount

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.listeners.AccountListener
import co.belvirex.commonui.extensions.activity.showSuccessSnackbar
import co.belvirex.commonuicompose.components.LoadingStateStandard
import co.belvirex.commonuicompose.components.SecondaryButton
import co.belvirex.commonuicompose.components.SideBySideContainer
import co.belvirex.commonuicompose.components.SmallButton
import co.belvirex.commonuicompose.components.BelvirexSurface
import co.belvirex.commonuicompose.components.BelvirexTopAppBar
import co.belvirex.commonuicompose.theme.BelvirexTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@Composable
fun DeleteAccountScreen(
    context: Context,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    model: DeleteAccountViewModel = viewModel()
) {
    // This check runs in the composable body, so it fires on every recomposition, including each
    // state change, not just once. A context that does not implement AccountListener skips the
    // call.
    if (context is AccountListener) {
        context.onShowDeleteAccount()
    }
    // remember keeps one SnackbarHostState across recompositions, so the LaunchedEffect key below
    // stays the same object.
    val snackbarHostState = remember { SnackbarHostState() }
    // Each value the view model emits becomes Compose state, and any change recomposes this
    // function with the new branch below.
    val state by model.uiState.collectAsState()

    BelvirexSurface {
        DeleteAccountContent(
            navController = navController,
            appIcon = model.appIcon,
            onDeleteClicked = model::onDeleteAccountClicked,
            enabled = state.buttonsEnabled,
            modifier = modifier
                .fillMaxSize()
                .padding(all = BelvirexTheme.spacing.margin)
        )

        // Rebinding state to a local val lets each branch read the fields of its own state
        // subtype. The else branch draws nothing extra for any other state.
        when (val state = state) {
            is DeleteAccountUIState.Loading -> LoadingStateStandard()
            is DeleteAccountUIState.Error -> {
                // state.message is a string resource id here, resolved to text before it is handed
                // to the coroutine.
                val message = stringResource(state.message)
                val errorColor = BelvirexTheme.colorPalette.stateColors.error
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { data -> Snackbar(snackbarData = data, containerColor = errorColor) }
                )
                // The effect is keyed on the remembered host state. It starts when the Error
                // branch enters composition and does not restart on later recompositions while
                // that branch stays in place.
                LaunchedEffect(snackbarHostState) {
                    snackbarHostState.showSnackbar(message)
                }
            }
            is DeleteAccountUIState.Success -> (context as Activity).showSuccessSnackbar(
                state.message,
                BelvirexBaseApplication.instance.themesComponent.getThemeV2Colors()
            )
            else -> {}
        }
    }
}

/**
 * Holds no state of its own. Everything it shows, and what the delete button does, comes from its
 * parameters, which lets the preview below render it without a view model.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun DeleteAccountContent(
    navController: NavHostController,
    appIcon: String?,
    onDeleteClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Emitted before the Column, so the app bar and the centered content are siblings inside the
    // caller's container.
    BelvirexTopAppBar(
        title = stringResource(id = R.string.account_delete),
        navIconResId = R.drawable.ic_back_arrow_black,
        onNavigationClick = { navController.navigateUp() }
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shows the icon at a fixed 120dp, cropped and clipped to the theme's card shape. The app
        // name serves as its accessibility description.
        GlideImage(
            model = appIcon,
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier
                .size(120.dp)
                .clip(BelvirexTheme.shapes.card),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.size(size = BelvirexTheme.spacing.grid.medium))
        Text(
            text = stringResource(id = R.string.account_delete_warning_header),
            modifier = Modifier.padding(bottom = 8.dp),
            color = BelvirexTheme.colorPalette.textColors.primaryColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = BelvirexTheme.typography.mainText
        )
        Text(
            text = stringResource(id = R.string.account_delete_warning_body),
            color = BelvirexTheme.colorPalette.textColors.secondaryColor,
            textAlign = TextAlign.Center,
            style = BelvirexTheme.typography.mainText
        )
        Spacer(modifier = Modifier.size(size = BelvirexTheme.spacing.grid.medium))
        // Both buttons take the same enabled flag, so when the state disables them neither Cancel
        // nor Delete can be tapped.
        SideBySideContainer(
            startButton = {
                SmallButton(
                    null,
                    text = stringResource(id = R.string.common_cancel),
                    onClick = { navController.navigateUp() },
                    enabled = enabled
                )
            },
            endButton = {
                SecondaryButton(
                    text = stringResource(id = R.string.common_delete),
                    onClick = { onDeleteClicked() },
                    modifier = Modifier
                        .padding(vertical = BelvirexTheme.spacing.grid.medium)
                        .width(167.dp),
                    enabled = enabled
                )
            }
        )
    }
}

/**
 * Renders the content with a fresh nav controller, a no-op delete callback and the buttons
 * enabled.
 */
@Composable
fun AccountDeletionContentPreview() {
    DeleteAccountContent(
        navController = rememberNavController(),
        appIcon = "",
        onDeleteClicked = {},
        enabled = true
    )
}
