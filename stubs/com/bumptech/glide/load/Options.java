// Stand-in for com.bumptech.glide.load.Options (Glide): the options a decoder is given; none are set here.
package com.bumptech.glide.load;

public final class Options {
}
