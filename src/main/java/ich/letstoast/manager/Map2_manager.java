/*
 * Also adds nothing, so its getLocation reads the same locations file.
 */
package ich.letstoast.manager;

public class Map2_manager extends LobbyManager {
}
