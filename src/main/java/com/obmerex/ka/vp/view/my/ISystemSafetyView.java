/*
 * View that receives a VersionBean and, separately, the File a download produced.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.io.File;

public interface ISystemSafetyView extends IBaseView {

    void loadVersionBean(VersionBean data);

    void isDownLoadOver(File data);
}
