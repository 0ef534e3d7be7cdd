package com.prinotec.bella.model

class UploadModel {
    /**
     * positionInList and uploadType both default to 0 until set.
     */
    var positionInList: Int = 0
    var imagePath: String? = null
    var dirName: String? = null
    var modelName: String? = null
    var uploadType: Int = 0

}
