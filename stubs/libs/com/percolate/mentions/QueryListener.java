// Stand-in for percolate mentions' QueryListener: told the text typed after an '@'.
package com.percolate.mentions;

public interface QueryListener {
    void onQueryReceived(String query);
}
