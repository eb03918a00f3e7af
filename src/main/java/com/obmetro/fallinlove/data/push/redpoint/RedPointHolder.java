package com.obmetro.fallinlove.data.push.redpoint;

import android.text.TextUtils;

import com.belrozo.base.utils.KVUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obmetro.fallinlove.data.push.redpoint.bean.RedPointValue;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *     desc: 这个类中保存着以下几个内存数据：
 *           所有的节点
 *           最低层的节点
 *           动态偏移最低层的节点值的内存需要保存到本地缓存
 *           初始化时需要获取本地缓存，用本地缓存设置最低层节点的初始值
 * </pre>
 */
public class RedPointHolder {

    /**
     * clearMemoryRedPoint does not reset this flag, so a later init() returns at once without
     * reloading the cache.
     */
    private boolean initSuccess;
    /**
     * 所有子节点
     */
    private Map<String, RedPointNode> redPointMap = new HashMap<>();
    /**
     * 最底层的子节点
     */
    private Map<String, RedPointValue> leafRedPointMap = new HashMap<>();
    /**
     * 最底层节点的本地缓存key
     */
    public String LEAF_NODE_RED_VALUE_KEY = "leafNodeRedValueKey";

    public static RedPointHolder getInstance() {
        return SingletonHolder.instance;
    }

    public void init() {
        if (initSuccess) return;
        // Nodes must exist before the cache is applied, because getLocalCatch looks up each leaf
        // in redPointMap.
        initObjects();
        getLocalCatch();
        initSuccess = true;
    }

    private RedPointHolder() {
    }

    private static class SingletonHolder {
        private static final RedPointHolder instance = new RedPointHolder();
    }

    /**
     * 获取本地缓存的最底层的节点，然后设置到内存中
     */
    private void getLocalCatch() {
        // A missing cache yields an empty string and leaves every node at its default.
        String result = KVUtils.getAppKV().getString(getLeafNodeKey(), "");
        Map<String, RedPointValue> localLeafMap = null;
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, RedPointValue>>() {
            }.getType();
            localLeafMap = gson.fromJson(result, type);
        }

        if (localLeafMap != null) {
            Set<String> keys = leafRedPointMap.keySet();
            // Only keys currently configured as leaves are restored, and cached keys outside the
            // config are ignored. A leaf with no cached entry passes null to saveRedPointBase.
            for (String key : keys) {
                RedPointValue localPointValue = localLeafMap.get(key);
                RedPointNode redPointNode = redPointMap.get(key);
                redPointNode.saveRedPointBase(localPointValue);
            }
        }
    }

    public String getLeafNodeKey() {
        String value = LEAF_NODE_RED_VALUE_KEY;
        return value;
    }

    /**
     * 当需要缓存的时候将最底层的节点转成json然后保存
     */
    public void toLocalCatch() {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, RedPointValue>>() {
        }.getType();
        // The whole leaf map is rewritten under one key on every call.
        String result = gson.toJson(leafRedPointMap, type);

        KVUtils.getAppKV().putString(getLeafNodeKey(), result);
    }

    /**
     * 初始化内存对象
     */
    private void initObjects() {
        Map<String, String[]> configMap = RedPointConfig.configMap;

        // An empty config leaves both maps empty.
        if (configMap == null || configMap.isEmpty()) {
            return;
        }

        // 创建所有节点
        Set<String> keys = configMap.keySet();
        // Two passes: all nodes are created first, so every child exists by the time the links are
        // made.
        for (String key : keys) {
            RedPointNode redPointNode = new RedPointNode(key);
            redPointMap.put(key, redPointNode);

            String[] children = configMap.get(key);
            if (children == null) {
                leafRedPointMap.put(key, redPointNode.getRedPointValue());
            }
        }

        // 赋值配置的父子节点关系
        for (String key : keys) {
            RedPointNode redPointNode = redPointMap.get(key);
            String[] children = configMap.get(key);

            if (children != null && children.length > 0) {
                for (String childKey : children) {
                    RedPointNode childNode = redPointMap.get(childKey);
                    // Child keys with no config entry are skipped, not created.
                    if (childNode != null) {
                        //设置父子关系
                        childNode.addParentNode(key, redPointNode);
                        redPointNode.addChildNode(childKey, childNode);
                    }
                }
            }
        }
    }

    public RedPointNode getRedPointNode(String name) {
        RedPointNode redPointNode = null;
        redPointNode = redPointMap.get(name);
        // initObjects runs again only when the map is empty, for example after
        // clearMemoryRedPoint.
        if (redPointMap == null || redPointMap.isEmpty()) {
            initObjects();
            redPointNode = redPointMap.get(name);
        }

        // An unknown name gets a new unlinked node that is not a leaf, so it is never cached or
        // counted.
        if (redPointNode == null) {
            redPointNode = new RedPointNode(name);
            redPointMap.put(name, redPointNode);
        }
        return redPointNode;
    }

    /**
     * 清除内存中的缓存数据
     */
    public void clearMemoryRedPoint() {
        redPointMap.clear();
        leafRedPointMap.clear();
    }

    /**
     * 获取所有未读数
     */
    public int getAllUnRedCount() {
        // Initializes lazily so the count reflects the cached values.
        init();
        int result = 0;
        Set<Map.Entry<String, RedPointValue>> set = leafRedPointMap.entrySet();
        for (Map.Entry<String, RedPointValue> pointEntry : set) {
            String name = pointEntry.getKey();
            RedPointValue value = pointEntry.getValue();
            int tmpVal = value.numberCount;
            // Only positive number counts are summed and circle counts are ignored. Example:
            // leaves with 3, 0 and -1 give 3.
            if (tmpVal > 0) {
                result = result + tmpVal;
            }
        }
        return result;
    }

}
