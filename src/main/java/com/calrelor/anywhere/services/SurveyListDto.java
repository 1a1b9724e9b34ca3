/*
 * Describes a survey list response, whose survey array sits under the $items key inside the Data
 * envelope.
 */
package com.calrelor.anywhere.services;

import com.google.gson.annotations.SerializedName;
import com.calrelor.baselib.services.Data;
import com.calrelor.coreext.data.model.SmSurvey;

import java.util.List;

class SurveyListDto {
  static class Items {
    @SerializedName("$items")
    public List<SmSurvey> items;
  }

  static class _Data extends Data<Items> {
  }
}
