@file:JvmName("c_2")
@file:JvmMultifileClass

package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** A material icon getter whose receiver R8 dropped (Icons.Filled.Search). */
fun G(): ImageVector = Icons.Filled.Search
