/*
 * Three stream kinds; lowercase constant names make name() return lowercase strings.
 */
package com.bf1.util

enum class StreamType {
    live, vod,youtube_video

}
