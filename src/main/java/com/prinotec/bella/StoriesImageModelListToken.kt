package com.prinotec.bella

import com.google.common.reflect.TypeToken
import com.prinotec.bella.model.StoriesImageModel

/**
 * Subclassing Guava's TypeToken keeps the list element type available at runtime.
 */
internal class StoriesImageModelListToken : TypeToken<List<StoriesImageModel?>>() {}
