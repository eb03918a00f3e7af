package com.obmetro.fallinlove.data.push.redpoint;

import com.obmetro.fallinlove.data.push.redpoint.bean.RedPointValue;
import com.obmetro.fallinlove.data.push.redpoint.ui.IUIListener;
import com.obmetro.fallinlove.data.push.redpoint.ui.IUIPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts pass upward to parents as offsets, and calculateChildCount rebuilds them downward as
 * sums.
 */
public class RedPointNode implements IUIPoint {

    private Map<String ,RedPointNode> mParentPointMap;

    private Map<String ,RedPointNode> mChildPointMap;

    private RedPointValue redPointValue = new RedPointValue();

    private String mKey;

    private List<IUIListener> iuiListeners;

    public RedPointNode(String key){
        mKey = key;
    }

    /**
     * This only records the downward link. Offsets reach this node only if the child also gets
     * addParentNode. A repeated key replaces the earlier child.
     */
    public void addChildNode(String key , RedPointNode redPointNode){
        if(mChildPointMap == null){
            mChildPointMap = new HashMap<String, RedPointNode>();
        }
        mChildPointMap.put(key , redPointNode);
    }

    public void addParentNode(String key ,RedPointNode redPointNode){
        if(mParentPointMap == null){
            mParentPointMap = new HashMap<String, RedPointNode>();
        }
        mParentPointMap.put(key , redPointNode);
    }

    @Override
    public void addUIListener(IUIListener uiListener) {
        if(iuiListeners == null){
            iuiListeners = new ArrayList<IUIListener>();
        }
        iuiListeners.add(uiListener);
    }

    @Override
    public void removeUIListener(IUIListener uiListener) {
        if(iuiListeners != null){
            iuiListeners.remove(uiListener);
        }
    }

    /**
     * Leaves keep their stored value. Inner nodes are reset and rebuilt from their children, so
     * child links must not form a cycle.
     */
    public RedPointValue calculateChildCount(){
        if(!hasChilds()){
            return redPointValue;
        }else{
            redPointValue.clear();
            for (String key : mChildPointMap.keySet()) {
                RedPointNode childNode = mChildPointMap.get(key);
                RedPointValue childValue = childNode.calculateChildCount();
                redPointValue.addPlusValue(childValue);
            }
        }
        return redPointValue;
    }

    /**
     * The same offset is applied again at every parent, so a node reachable by two paths receives
     * it twice. Negative results clamp to zero.
     */
    public void saveRedPointOffset(RedPointValue offsetValue){
        if(offsetValue != null){
            redPointValue.addPlusValue(offsetValue);
            if(hasParents()){
                for (String key : mParentPointMap.keySet()) {
                    mParentPointMap.get(key).saveRedPointOffset(offsetValue);
                }
            }
        }
        update();
    }

    public void saveRedPointBase(RedPointValue value){
        if(value != null){
            // The offset is taken before the overwrite: stored 3, new 5 gives +2 for the parents.
            RedPointValue offset = redPointValue.newOffsetPointValue(value);
            redPointValue.fromRedPointValue(value);
            if(hasParents()){
                for (String key : mParentPointMap.keySet()) {
                    mParentPointMap.get(key).saveRedPointOffset(offset);
                }
            }
        }
        // Listeners are notified even when value is null.
        update();
    }

    public boolean hasChilds(){
        return mChildPointMap != null && !mChildPointMap.isEmpty();
    }

    public boolean hasParents(){
        return mParentPointMap != null && !mParentPointMap.isEmpty();
    }

    public void update(){
        if(iuiListeners != null && !iuiListeners.isEmpty()){
            for (IUIListener listener : iuiListeners) {
                // Listeners receive the live value, not a copy.
                listener.onRefreshViews(redPointValue);
            }
        }
    }

    public RedPointValue getRedPointValue(){
        return redPointValue;
    }
}
