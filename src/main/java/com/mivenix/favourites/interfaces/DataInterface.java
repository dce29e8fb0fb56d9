package com.mivenix.favourites.interfaces;

import com.mivenix.favourites.model.core.DataModel;

/**
 * Receivers of data model updates.
 */
public interface DataInterface {
    /**
     * Updates model specified in param.
     * @see DataModel
     */
    void update(DataModel dataModel);

}
