/*
 * Input field with a single list of choices.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.ArrayList;
import java.util.List;

public interface SingleChoiceField extends Field, InputCapable {

    List<String> getChoices();

    /**
     * When the field also provides an ImageOption, its image choices replace the text choices,
     * each turned into a tag and kept in the same order.
     */
    default List<String> getChoiceTags() {
        ImageOption imageOption = ImageOption.get(this);
        if (imageOption == null) return getChoices();
        List<String> imageTags = new ArrayList<>();
        for (ImageData imageData : imageOption.getImageChoices()) {
            imageTags.add(imageData.tag());
        }
        return imageTags;
    }
}
