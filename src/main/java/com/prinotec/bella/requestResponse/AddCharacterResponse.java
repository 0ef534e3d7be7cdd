/*
 * Declares nothing of its own; SuccessRequestResponse supplies all its fields and accessors.
 */
package com.prinotec.bella.requestResponse;

public class AddCharacterResponse extends SuccessRequestResponse {
}
