package com.ixtetro.data.repository

/** The resources kept on the device for a page; the video page's view model holds it, no line calls it yet. */
class LocalResourceSource
