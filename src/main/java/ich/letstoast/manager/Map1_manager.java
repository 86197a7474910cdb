/*
 * Adds nothing; its calls go to LobbyManager's static methods and its one file.
 */
package ich.letstoast.manager;

public class Map1_manager extends LobbyManager {
}
