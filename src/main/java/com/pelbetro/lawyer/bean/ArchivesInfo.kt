/*
 * Immutable record pairing an archive entry's id and name with two paths.
 */
package com.pelbetro.lawyer.bean

data class ArchivesInfo(val id: String, val informationName: String, val completePath: String, val informationPath: String)
