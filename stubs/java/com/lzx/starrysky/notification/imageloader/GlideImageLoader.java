// Stand-in for StarrySky's GlideImageLoader (com.lzx.starrysky.notification.imageloader): the notification's cover
// loader. The stand-in shows no notification, so it loads nothing.
package com.lzx.starrysky.notification.imageloader;

public class GlideImageLoader {
}
