/*
 * Groups two feed results in one holder, with no Gson annotations and no Serializable.
 */
package com.prinotec.bella.requestResponse

class MyFeedList {

    var feed: MyFeedData? = null

    var adoption_feed: MyFeedAdoptionData? = null

}
