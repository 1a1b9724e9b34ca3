package com.calrelor.coreext.data;

import com.calrelor.coreext.data.model.SmFunnel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Internal business logic class used to pass logic condition data between components
 * related to a single funnel. While the {@code SmFunnel} data model class is
 * representative of the data that's presented in survey JSON payloads, the Funnel class is representative
 * of the logic derived from that data.
 */
public class Funnel {

    public static final String SELECTED = "selected";
    public static final String MATRIX_SET = "matrix_set";

    private String senderQuestionId;
    private String receiverQuestionId;
    private Map<String, FunnelOption> optionMap;
    private String conditionType;
    private String matrixConditionType;
    private Set<String> columnIds;

    /**
     * Expects funnel.receiverOptionsMap and funnel.condition to be non-null; the constructor
     * dereferences both.
     */
    public Funnel(SmFunnel funnel) {
        senderQuestionId = funnel.senderQuestionId;
        receiverQuestionId = funnel.receiverQuestionId;

        optionMap = new HashMap<>();
        // Copies every receiver option, keyed by receiver option id, into an immutable
        // FunnelOption.
        for (String optionId : funnel.receiverOptionsMap.keySet()) {
            SmFunnel.SmOptions smOptions = funnel.receiverOptionsMap.get(optionId);
            optionMap.put(optionId, new FunnelOption(smOptions));
        }

        conditionType = funnel.condition.type;

        // matrix data
        List<SmFunnel.SmMatrixSet.SmSet> matrixSets = funnel.condition.matrixSet == null ? null : funnel.condition.matrixSet.sets;
        // Only the first matrix set is read and any later sets are ignored. When there are no
        // sets, columnIds and matrixConditionType stay null.
        if (matrixSets != null && !matrixSets.isEmpty()) {
            SmFunnel.SmMatrixSet.SmSet set = matrixSets.get(0);
            columnIds = set.optionIds;
            // The top-level condition type wins. The set's type fills in only when the top-level
            // type is absent.
            if (conditionType == null) {
                conditionType = set.condition.type;
            }
            matrixConditionType = set.condition.type;
        }
    }

    public String getSenderQuestionId() {
        return senderQuestionId;
    }

    public String getReceiverQuestionId() {
        return receiverQuestionId;
    }

    /**
     * Simple convenience method which allows for the rendering of the sender question's "selected"
     * state under special conditions.
     */
    public boolean shouldSenderSelectedBeVisible() {
        // True for a top-level "selected", or for "matrix_set" whose first set is "selected". A
        // null top-level type that was filled in from a "selected" set also counts.
        return SELECTED.equals(conditionType) ||
                (MATRIX_SET.equals(conditionType) && SELECTED.equals(matrixConditionType));
    }

    /**
     * Returns null for a receiver option id the funnel does not contain.
     */
    public FunnelOption getFunnelOption(String receiverOptionId) {
        return optionMap.get(receiverOptionId);
    }

    public Set<String> getColumnIds() {
        return columnIds;
    }

    public static class FunnelOption {

        public final boolean rootIsOpenEnded;
        public final boolean senderIsOpenEnded;
        public final String senderOptionId;

        public FunnelOption(SmFunnel.SmOptions smOptions) {
            this.rootIsOpenEnded = smOptions.rootIsOpenEnded;
            this.senderIsOpenEnded = smOptions.senderIsOpenEnded;
            this.senderOptionId = smOptions.senderOptionId;
        }
    }
}
