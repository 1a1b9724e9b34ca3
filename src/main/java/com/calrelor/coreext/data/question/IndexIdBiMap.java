/*
 * A two-way map between a choice's display index and its option id. The Getter and MatrixGetter
 * interfaces, with the static lookups, return a question's map, or a matrix's row or column map.
 * Each lookup returns null when the object does not implement the interface.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexIdBiMap {
  /**
   * Both maps are filled only through put, which writes both sides. A repeated id keeps its old
   * index entry: put(0,"a") then put(1,"a") gives getIndex("a")=1, getId(0)="a" and size 2.
   */
  private Map<Integer, String> mIndexToId = new HashMap<>();
  private Map<String, Integer> mIdToIndex = new HashMap<>();
  

  public IndexIdBiMap put(int index, String choiceId) {
    mIndexToId.put(index, choiceId);
    mIdToIndex.put(choiceId, index);
    return this;
  }

  /**
   * Returns -1 for an id that was never put.
   */
  public int getIndex(String choiceId) {
    Integer index = mIdToIndex.get(choiceId);
    return index == null ? -1 : index;
  }
  
  public int size() {
    return mIndexToId.size();
  }

  public String getId(int index) {
    return mIndexToId.get(index);
  }

  public boolean containsId(String choiceId) {
    return mIdToIndex.containsKey(choiceId);
  }

  /**
   * Indexes every item by its list position, hidden or not, unlike DemographicQuestion.init, which
   * numbers only visible rows. Null or empty answers add nothing, and existing entries are kept.
   */
  public void fromAnswers(SmQuestion.SmAnswers choices) {
    if (choices != null) {
      List<SmAnswer> list = choices.items;
      if (!Collectionz.isEmpty(list)) {
        for (int i = 0; i < list.size(); ++i) {
          put(i, list.get(i).optionId);
        }
      }
    }
  }

  public interface Getter {
    /**
     * Returns null, not an exception, for an object that does not implement the interface.
     */
    static Getter get(Object object) {
      if (object instanceof Getter) {
        return (Getter)object;
      }
      return null;
    }

    IndexIdBiMap getIndexIdBiMap();
  }

  public interface MatrixGetter {
    static MatrixGetter get(Object object) {
      if (object instanceof MatrixGetter) {
        return (MatrixGetter)object;
      }
      return null;
    }

    IndexIdBiMap getRowIndexIdBiMap();
    IndexIdBiMap getColumnIndexIdBiMap();
  }

  public static IndexIdBiMap getIndexIdBiMap(Object question) {
    IndexIdBiMap biMap = null;
    IndexIdBiMap.Getter getter = IndexIdBiMap.Getter.get(question);
    if (getter != null) {
      biMap = getter.getIndexIdBiMap();
    }
    return biMap;
  }

  public static IndexIdBiMap getMatrixRowIndexIdBiMap(Object question) {
    IndexIdBiMap biMap = null;
    IndexIdBiMap.MatrixGetter getter = IndexIdBiMap.MatrixGetter.get(question);
    if (getter != null) {
      biMap = getter.getRowIndexIdBiMap();
    }
    return biMap;
  }

  public static IndexIdBiMap getMatrixColumnIndexIdBiMap(Object question) {
    IndexIdBiMap biMap = null;
    IndexIdBiMap.MatrixGetter getter = IndexIdBiMap.MatrixGetter.get(question);
    if (getter != null) {
      biMap = getter.getColumnIndexIdBiMap();
    }
    return biMap;
  }
}
