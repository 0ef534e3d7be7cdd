/*
 * Carries one country name, which reads null until setCountry_name is called.
 */
package com.prinotec.bella.model;

public class CountryData {

    private String country_name;

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }
}
