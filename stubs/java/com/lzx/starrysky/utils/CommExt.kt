// Stand-in for StarrySky's CommExt.kt (com.lzx.starrysky.utils): formats milliseconds as mm:ss, or h:mm:ss from an hour.
package com.lzx.starrysky.utils

fun formatTime(time: Long): String {
    val totalSeconds = if (time > 0) time / 1000 else 0
    val hours = totalSeconds / 3600
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}
