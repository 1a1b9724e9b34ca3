/*
 * Groups the card-flow callbacks: segments report next taps and input changes to a Container, and
 * a Provider exposes that Container.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.segment.CardFlowInputFieldSegment;
import com.calrelor.nre.ui.segment.CardFlowSegment;

public interface CardFlow {

    public interface Container extends FlowContainer {

        void onClickNextButton(CardFlowSegment segment);
        void onFieldInputChanged(CardFlowInputFieldSegment segment);

        public interface Provider {
            Container getCardFlowContainer();
            /**
             * Returns null for any object that is not a Provider, including null, since instanceof
             * is false for null.
             */
            static Container getContainer(Object ob) {
                if (ob instanceof Provider) return ((Provider)ob).getCardFlowContainer();
                return null;
            }
        }
    }
}
