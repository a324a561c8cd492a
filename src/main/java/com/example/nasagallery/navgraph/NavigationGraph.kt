/*
 * Sets up two-screen navigation. A search list is the start destination and a detail bottom sheet
 * is the second screen. Both share one view model, and the tapped image is passed between them
 * through a remembered variable rather than a route argument.
 */
package com.example.nasagallery.navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.example.nasagallery.data.model.NasaImageUIModel
import com.example.nasagallery.presentation.NasaImagesViewModel
import com.example.nasagallery.ui.screen.NasaImageDetailBottomSheet
import com.example.nasagallery.ui.screen.SearchScreen

@Composable
fun NavigationGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: NasaImagesViewModel = hiltViewModel()
) {
    // Holds the last tapped card. It is set before navigate is called so the detail destination
    // can read it. It lasts only while this composable stays in the composition.
    var currentItem: NasaImageUIModel? by remember {
        mutableStateOf(null)
    }

    NavHost(navController = navController, startDestination = Home) {
        composable<Home> {
            SearchScreen(
                modifier = modifier,
                nasaImagesViewModel = viewModel,
                onCardClick = {
                    currentItem = it
                    navController.navigate(DetailScreen)
                }
            )
        }

        composable<DetailScreen> {
            // With no item set, this destination draws nothing instead of failing; dismissing pops
            // back to Home.
            currentItem?.let { nasaImageItem ->
                NasaImageDetailBottomSheet(
                    modifier = modifier,
                    nasaImageItem = nasaImageItem,
                    onDismiss = {
                        navController.popBackStack()
                    }
                )
            }
        }
    }
}
