package com.ixtetro.bounty.bountyfeed.ui

/**
 * Where the solution video's preparation stands: not started, ready to upload, or failed (then
 * the original file is uploaded).
 */
enum class UploadState {
    Idle,
    Success,
    Failure
}
