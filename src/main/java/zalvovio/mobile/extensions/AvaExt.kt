/*
 * Converts between avatar file names, numeric avatar ids and drawable resources. Unknown names
 * become id 3, and unknown ids fall back to the cat drawable and "cat.png".
 */
package zalvovio.mobile.extensions

import zalvovio.mobile.R

/**
 * "cat.png" has no branch of its own and reaches 3 through else.
 */
fun String.getAvaId(): Int = when (this) {
    "woman.png" -> 0
    "man.png" -> 1
    "unicorn.png" -> 2
    "dog.png" -> 4
    "superman.png" -> 5
    else -> 3
}

fun Int.getAvaImageRes(): Int = when (this) {
    0 -> R.drawable.ic_woman_ava
    1 -> R.drawable.ic_man_ava
    2 -> R.drawable.ic_unicorn_ava
    3 -> R.drawable.ic_cat_ava
    4 -> R.drawable.ic_dog_ava
    5 -> R.drawable.ic_superman_ava
    else -> R.drawable.ic_cat_ava
}

fun Int.getAvaName(): String = when (this) {
    0 -> "woman.png"
    1 -> "man.png"
    2 -> "unicorn.png"
    3 -> "cat.png"
    4 -> "dog.png"
    5 -> "superman.png"
    else -> "cat.png"
}
