package com.prinotec.bella

import com.google.common.reflect.TypeToken
import com.prinotec.bella.model.PostData

/**
 * Subclassing Guava's TypeToken keeps the list element type available at runtime.
 */
internal class PostDataListToken2 : TypeToken<List<PostData?>?>() {}
