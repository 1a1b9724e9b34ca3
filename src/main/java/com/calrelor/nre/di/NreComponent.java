/*
 * Parent component contract whose single factory method turns an NreActivityModule into an
 * activity subcomponent.
 */
package com.calrelor.nre.di;

import com.calrelor.nre.di.modules.NreActivityModule;

public interface NreComponent {

    NreActivityComponent getNreActivityComponent(NreActivityModule module);
}
