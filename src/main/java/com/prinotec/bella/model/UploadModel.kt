package com.prinotec.bella.model

class UploadModel {
    /**
     * positionInList and uploadType both default to 0 until set.
     */
    @JvmField
    var positionInList: Int = 0
    @JvmField
    var imagePath: String? = null
    @JvmField
    var dirName: String? = null
    @JvmField
    var modelName: String? = null
    @JvmField
    var uploadType: Int = 0


    /**
     * Kotlin callers call these by their Java accessor names, which Kotlin resolves to functions
     * only; the properties above are plain fields (@JvmField) so that the names are free.
     */
    fun getPositionInList() = positionInList
    fun setPositionInList(positionInList: Int) { this.positionInList = positionInList }
    fun getImagePath() = imagePath
    fun setImagePath(imagePath: String?) { this.imagePath = imagePath }
    fun setDirName(dirName: String?) { this.dirName = dirName }
    fun setModelName(modelName: String?) { this.modelName = modelName }
    fun getUploadType() = uploadType
    fun setUploadType(uploadType: Int) { this.uploadType = uploadType }
}
