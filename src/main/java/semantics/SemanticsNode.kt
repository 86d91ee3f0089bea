/*
 * Wraps a layout node as a node of a semantics tree and works out its parent, children, merged
 * configuration and bounds. In merged-tree mode, a node whose config sets mergeDescendants takes
 * in its descendants' properties through mergeConfigInto, and its children become the next merging
 * descendants below it. createReplacedNode makes fake nodes that carry a single role or label. A
 * fake node hangs under its creator through fakeParent, has no children of its own and borrows the
 * creator's coordinator. addChildren and getParent use the same y.o(8) test on layout nodes, so
 * the upward and downward walks agree on which layout nodes become semantics nodes.
 */
package semantics

import ae.n as CollectionUtils
import ae.w_2 as EmptyList
import app.misc.SemanticsHelper
import f1.b0_2 as CoordinatesHelper
import h1.G_2 as LayoutNode
import h1.e0_2
import h1.f_2
import J0.n as ModifierNode
import P0.d_2 as Rect

public class SemanticsNode(
    public val outerCoordinator: ModifierNode,
    public val useMergedTree: Boolean,
    public val layoutNode: LayoutNode,
    public val unmergedConfig: EditorContext,
) {
    /**
     * Copied from layoutNode.b; replaced nodes get ids from this value plus a fixed offset.
     */
    public val id: Int = layoutNode.b

    /** This node's own (unmerged) config as the content-capture pass reads it: keyed by property name. */
    public val config: SemanticsConfig
        get() = SemanticsConfig.of(unmergedConfig)

    // Set on nodes made by createReplacedNode
    public var isFake: Boolean = false

    /**
     * Set only by createReplacedNode; getParent returns it before any tree walk.
     */
    public var fakeParent: SemanticsNode? = null

    /**
     * In merged mode it climbs via s() to the first ancestor whose o() has mergeDescendants true.
     * If there is none, or the mode is unmerged, it climbs to the first ancestor passing y.o(8).
     * No such ancestor gives null.
     */
    public fun getParent(): SemanticsNode? {
        fakeParent?.let { return it }
        var node: LayoutNode? = null
        if (useMergedTree) {
            node = layoutNode.s()
            while (node != null && node.o()?.mergeDescendants != true) {
                node = node.s()
            }
        }

        if (node == null) {
            // nearest parent that carries semantics
            node = layoutNode.s()
            while (node != null && !node.y.o(8)) {
                node = node.s()
            }
        }

        val resultNode = node ?: return null

        return SemanticsHelper.createSemanticsNode(resultNode, useMergedTree)
    }

    /**
     * Depth-first: a merging child is added and not entered, a non-merging child is searched
     * through unless it clears semantics. E.g. A → B (plain) → C (merging) adds C.
     */
    public fun collectMergingChildren(list: MutableList<SemanticsNode>) {
        val children = getReplacedChildren(false, false)
        for (i in children.indices) {
            val child = children[i]
            if (!child.isMergingDescendants()) {
                if (!child.unmergedConfig.clearingSemantics) {
                    child.collectMergingChildren(list)
                }
            } else {
                list.add(child)
            }
        }
    }

    /**
     * When this node does not merge, callers receive unmergedConfig itself. Otherwise a fresh
     * config gets this node's flags and properties first, then the descendants' values are folded
     * in.
     */
    public fun getMergedConfig(): EditorContext =
        if (!isMergingDescendants()) {
            unmergedConfig
        } else {
            EditorContext().also {
                it.mergeDescendants = unmergedConfig.mergeDescendants
                it.clearingSemantics = unmergedConfig.clearingSemantics
                it.properties.putAll(unmergedConfig.properties)
                mergeConfigInto(it)
            }
        }

    public fun getReplacedChildren(includeReplacedChildren: Boolean, includeDeactivatedNodes: Boolean): List<SemanticsNode> {
        // Fake nodes are always leaves.
        if (isFake) return emptyList()

        val list = ArrayList<SemanticsNode>()
        addChildren(layoutNode, list, includeDeactivatedNodes)

        if (includeReplacedChildren) {
            val role = unmergedConfig.properties[BindingConstants.ROLE] as Role?
            if (role != null && unmergedConfig.mergeDescendants && list.isNotEmpty()) {
                list.add(
                    createReplacedNode(role) { it.properties[BindingConstants.ROLE] = role },
                )
            }

            val labelKey = BindingConstants.LABELS
            // The String that CollectionUtils.A yields from the labels list becomes a one-item
            // list on a fake node at index 0, ahead of the real children and any role node.
            if (unmergedConfig.properties.containsKey(labelKey) && list.isNotEmpty() && unmergedConfig.mergeDescendants) {
                val labelList = unmergedConfig.properties[labelKey] as List<*>?
                val label = labelList?.let { CollectionUtils.A(it) } as String?
                if (label != null) {
                    list.add(
                        0,
                        createReplacedNode(null) { it.properties[labelKey] = listOf(label) },
                    )
                }
            }
        }

        return list
    }

    public fun createReplacedNode(
        role: Role?,
        configure: (EditorContext) -> Unit,
    ): SemanticsNode {
        val config = EditorContext()
        // Both flags are forced off before configure runs, so a fake node never merges or clears
        // semantics.
        config.mergeDescendants = false
        config.clearingSemantics = false
        configure(config)

        // E.g. id 42 gives 1000000042 for a role node and 2000000042 for a label node, so the two
        // kinds cannot clash with each other.
        val node =
            SemanticsNode(
                outerCoordinator = ConfigurationNode(configure),
                useMergedTree = false,
                // replaced nodes get ids offset from this node's id
                layoutNode = LayoutNode(true, id + (if (role != null) 1_000_000_000 else 2_000_000_000)),
                unmergedConfig = config,
            )

        node.isFake = true
        node.fakeParent = this

        return node
    }

    public fun getBoundsInRoot(): Rect {
        // Returns Rect.e when there is no coordinator or when Q0().m is false; getPositionInRoot
        // follows the same rule.
        val coordinator = getCoordinator() ?: return Rect.e
        return if (coordinator.Q0().m) {
            CoordinatesHelper.h(coordinator).U(coordinator, true)
        } else {
            Rect.e
        }
    }

    public fun getPositionInRoot(): Rect {
        val coordinator = getCoordinator() ?: return Rect.e
        return if (coordinator.Q0().m) {
            CoordinatesHelper.f(coordinator)
        } else {
            Rect.e
        }
    }

    /**
     * By default, deactivated children are included only in unmerged mode. A semantics-clearing
     * node yields nothing unless they are requested. A merging node returns its merging
     * descendants and ignores the replaced-children flag.
     */
    public fun getChildren(
        includeDeactivatedChildren: Boolean = !useMergedTree,
        includeReplacedChildren: Boolean = false,
        includeDeactivatedNodes: Boolean = false,
    ): List<SemanticsNode> {
        if (!includeDeactivatedChildren && unmergedConfig.clearingSemantics) return emptyList()
        if (isMergingDescendants()) {
            val list = ArrayList<SemanticsNode>()
            collectMergingChildren(list)
            return list
        }
        return getReplacedChildren(includeReplacedChildren, includeDeactivatedNodes)
    }

    public fun getCoordinator(): e0_2? {
        // A fake node's LayoutNode is built in createReplacedNode, so it uses the coordinator of
        // the node getParent returns.
        if (isFake) return getParent()?.getCoordinator()
        val layoutNodeWrapper = SemanticsHelper.findCoordinatorToGetBounds(layoutNode)
        // Prefers findCoordinatorToGetBounds' result, falling back to outerCoordinator, before
        // passing it to f_2.r with 8.
        return f_2.r(layoutNodeWrapper ?: outerCoordinator, 8)
    }

    /**
     * Skips merging children, which keep their own properties, and folds in each property of a
     * plain child before recursing into it. key.mergePolicy receives the value gathered so far and
     * the child's value. A null result leaves the existing entry unchanged.
     */
    public fun mergeConfigInto(config: EditorContext) {
        if (!unmergedConfig.clearingSemantics) {
            val children = getReplacedChildren(false, false)
            for (i in children.indices) {
                val child = children[i]
                if (!child.isMergingDescendants()) {
                    child.unmergedConfig.properties.forEach { (key, value) ->
                        @Suppress("UNCHECKED_CAST")
                        key as SemanticsPropertyKey<Any?>
                        val configValue = config.properties[key]
                        val result = key.mergePolicy.invoke(configValue, value)
                        if (result != null) config.properties[key] = result
                    }
                    child.mergeConfigInto(config)
                }
            }
        }
    }

    /**
     * Merging happens only in merged-tree mode.
     */
    public fun isMergingDescendants(): Boolean = useMergedTree && unmergedConfig.mergeDescendants

    /**
     * A node is not a leaf if it is fake, has any child including replaced ones, or has any
     * ancestor whose o() sets mergeDescendants.
     */
    public fun isLeafNode(): Boolean {
        if (isFake) return false
        if (getChildren(
                includeDeactivatedChildren = false,
                includeReplacedChildren = true,
                includeDeactivatedNodes = false,
            ).isNotEmpty()
        ) {
            return false
        }
        var parent = layoutNode.s()
        while (parent != null) {
            if (parent.o()?.mergeDescendants == true) return false
            parent = parent.s()
        }
        return true
    }

    public fun addChildren(
        layoutNode: LayoutNode,
        list: ArrayList<SemanticsNode>,
        includeDeactivatedChildren: Boolean,
    ) {
        val children = layoutNode.u()
        for (i in 0 until children.c) {
            val it = children.a[i] as LayoutNode
            // A layout child counts only when D() is true and M is false, unless deactivated
            // children are included. Children that pass y.o(8) become nodes, and the rest are
            // searched through.
            if (it.D() && (includeDeactivatedChildren || !it.M)) {
                // nodes that carry semantics become children, others are searched further down
                if (it.y.o(8)) {
                    list.add(SemanticsHelper.createSemanticsNode(it, useMergedTree))
                } else {
                    addChildren(it, list, includeDeactivatedChildren)
                }
            }
        }
    }
}
