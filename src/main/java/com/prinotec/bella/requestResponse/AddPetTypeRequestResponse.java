/*
 * Adds no members; it is SuccessRequestResponse under a distinct type name.
 */
package com.prinotec.bella.requestResponse;

public class AddPetTypeRequestResponse extends SuccessRequestResponse {
}
