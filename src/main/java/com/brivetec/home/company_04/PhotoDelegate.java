/*
 * Callback interface with a single no-argument hook for closing.
 */
package com.brivetec.home.company_04;

public interface PhotoDelegate {

    void onClickClose();

}
