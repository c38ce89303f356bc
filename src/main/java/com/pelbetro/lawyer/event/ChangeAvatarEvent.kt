package com.pelbetro.lawyer.event

/**
 * Posted after a new avatar was uploaded; avatar is its OSS object key.
 */
data class ChangeAvatarEvent(val avatar: String)
