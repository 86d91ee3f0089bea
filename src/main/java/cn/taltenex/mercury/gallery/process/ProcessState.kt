/*
 * Reports the stage of a job identified by id: decoding, processing or encoding with progress,
 * then a finished file or an error.
 */
package cn.taltenex.mercury.gallery.process

import java.io.File

sealed class ProcessState {
	data class Decoding(val id: Int, val progress: Float) : ProcessState()
	data class Processing(val id: Int, val progress: Float) : ProcessState()
	data class Encoding(val id: Int, val progress: Float) : ProcessState()
	data class Completed(val id: Int, val outputFile: File) : ProcessState()
	data class Error(val id: Int, val exception: Exception) : ProcessState()
}
