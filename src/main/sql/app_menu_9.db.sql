-- Pipe & fitting menu: one row per fitting. GroupName upper-case; DbName picks the detail screen,
-- TbName the table (or html page), Picture the drawing "dim_" + Picture.
CREATE TABLE main_menu(ID INTEGER PRIMARY KEY, Name TEXT NOT NULL, Standard TEXT, GroupName TEXT NOT NULL,
  Material TEXT, GroupID INTEGER, DbName TEXT NOT NULL, TbName TEXT NOT NULL, Picture TEXT NOT NULL);
INSERT INTO main_menu VALUES
 (1,'Blind Flange','ASME B16.5','FLANGE','ASTM A105',1,'flange_4.db','flange_blind','flange_blind'),
 (2,'Stud Bolt','ASME B16.5','FLANGE','ASTM A193 B7',1,'flange_4.db','stud','stud'),
 (3,'JIS Blind Flange','JIS B2220','FLANGE','SS400',1,'flange_4.db','jis_blind','jis_blind'),
 (4,'Flanged 90 Elbow','ASME B16.5','FLANGE','ASTM A216 WCB',1,'flange_fitting.db','FlangeEL90','flange_el90'),
 (5,'Weldolet','MSS SP-97','BRANCH','ASTM A105',2,'branch_fitting.db','weldolet','weldolet'),
 (6,'90 LR Elbow','ASME B16.9','FITTING','ASTM A234 WPB',3,'butt_welding_fitting_2.db','elbow_90_lr','elbow_90_lr'),
 (7,'Threaded 90 Elbow','ASME B16.11','FITTING','ASTM A105',3,'forged_steel_fitting.db','elbow_90','forged_elbow_90'),
 (8,'Threaded Coupling','ASME B16.15','FITTING','ASTM B62',3,'bronze_fitting.db','coupling','bronze_coupling'),
 (9,'Steel Pipe','ASME B36.10','PIPE','ASTM A106',4,'piping.db','pipe','pipe'),
 (10,'Pipe Schedule Chart','ASME B36.10','PIPE','',4,'piping.db','pipe_schedule','pipe_chart'),
 (11,'ASTM A106','ASTM A106','PIPE','Carbon steel',4,'material','astm_a106','material'),
 (12,'Pipe Clamp','','SUPPORT','ASTM A36',5,'clamp_2.db','F311','f311'),
 (13,'Riser Clamp','','SUPPORT','ASTM A36',5,'clamp_2.db','F347','f347'),
 (14,'Threaded Rod','MSS SP-58','SUPPORT','ASTM A36',5,'hanger_1.db','F226','f226'),
 (15,'Spiral Wound Gasket','ASME B16.20','GASKET','304 / graphite',6,'gasket.db','spiral_wound','spiral_wound'),
 (16,'Ring Gasket','ASME B16.21','GASKET','Non-metallic',6,'gasket.db','non_metal_a','non_metal_a');
