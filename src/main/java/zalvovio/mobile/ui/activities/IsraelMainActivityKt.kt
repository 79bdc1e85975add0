/*
 * Sums getPx(112) and getPx(16) into one shared bottom-padding constant.
 */
@file:JvmName("IsraelMainActivityKt")

package zalvovio.mobile.ui.activities

import israel.tv.network.extensions.getPx

val BOTTOM_PLAYER_PADDING = getPx(112) + getPx(16)
